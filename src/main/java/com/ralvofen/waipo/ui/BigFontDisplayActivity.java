package com.ralvofen.waipo.ui;

import androidx.activity.ComponentActivity;

/** Shows one received large-font message full screen. */
public final class BigFontDisplayActivity extends ComponentActivity {
    /** The uuid of the record on screen, or null when nothing is shown. */
    public static String currentUuid;
}
