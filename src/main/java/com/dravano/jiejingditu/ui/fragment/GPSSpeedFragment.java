/*
 * Adds nothing to Fragment, so it shows no view of its own.
 */
package com.dravano.jiejingditu.ui.fragment;

import androidx.fragment.app.Fragment;

public class GPSSpeedFragment extends Fragment {
}
