"""Android's build for Maven: unpacks the AARs, runs aapt for R and target/resources.ap_, writes bindings."""
import glob, os, subprocess, zipfile
import xml.etree.ElementTree as ET

ID = '{http://schemas.android.com/apk/res/android}id'
res, packages = [], []
for aar in glob.glob('target/aar/*.aar'):
    zipfile.ZipFile(aar).extractall(aar[:-4])
    if os.path.isdir(aar[:-4] + '/res'):
        res += ['-S', aar[:-4] + '/res']
    packages.append(ET.parse(aar[:-4] + '/AndroidManifest.xml').getroot().get('package'))
    jar = zipfile.ZipFile(aar[:-4] + '/classes.jar')
    jar.extractall('target/classes', [n for n in jar.namelist() if n.endswith('.class')])
binding = 'target/r/com/dravano/jiejingditu/databinding/'
os.makedirs(binding, exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '--auto-add-overlay', '-m', '-J', 'target/r', '-M', 'src/main/AndroidManifest.xml',
                '-S', 'src/main/res', *res, '-I', '/usr/share/android-framework-res/framework-res.apk',
                '--extra-packages', ':'.join(packages), '-F', 'target/resources.ap_'], check=True)

for layout in glob.glob('src/main/res/layout/*.xml'):
    name = ''.join(w.title() for w in os.path.basename(layout)[:-4].split('_')) + 'Binding'
    views = [(v.tag if '.' in v.tag else ('android.webkit.' if v.tag == 'WebView' else 'android.widget.') + v.tag, v.get(ID)[5:])
             for v in ET.parse(layout).iter() if (v.get(ID) or '').startswith('@+id/')]
    with open(binding + name + '.java', 'w') as out:
        out.write('package com.dravano.jiejingditu.databinding;\n\npublic final class %s {\n' % name)
        out.writelines('    public final %s %s;\n' % view for view in views)
        out.write('\n    private %s(android.view.View root) {\n' % name)
        out.writelines('        %s = root.findViewById(com.szwzxxjmu.map.R.id.%s);\n' % (view[1], view[1]) for view in views)
        out.write('    }\n\n    public static %s bind(android.view.View root) {\n        return new %s(root);\n    }\n}\n' % (name, name))
