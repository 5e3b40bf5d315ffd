package com.ralvofen.waipo.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.elder.ui2.AppTheme;
import app.elder.ui2.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The launcher: the main screen inside the app theme. */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            AppTheme.ThemedContent((Function2) ComposableLambdaKt.composableLambda(composer, -2, true, (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> {
                MainScreenKt.MainScreen(contentComposer, 0);
                return Unit.INSTANCE;
            }), composer, 0);
            return Unit.INSTANCE;
        }));
    }
}
