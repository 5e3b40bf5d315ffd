package com.ralvofen.waipo.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.elder.ui2.MessageCardLambda;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import kotlin.jvm.functions.Function2;

/** Shows one received large-font message full screen. */
public final class BigFontDisplayActivity extends ComponentActivity {
    /** The uuid of the record on screen, or null when nothing is shown. */
    public static String currentUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ElderMessageRecord record = new ElderMessageRecord(intent.getStringExtra("elder_record_id"), intent.getStringExtra("content"), "",
                intent.getStringExtra("sender"), "", intent.getLongExtra("sent_at", 0L), 0L,
                ElderMessageRecord.STATUS_PENDING, ElderMessageRecord.DIRECTION_RECEIVED, null, null, ElderMessageRecord.KIND_MESSAGE, "");
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1407416466, true, new MessageCardLambda(this, record, 1)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentUuid = null;
    }
}
