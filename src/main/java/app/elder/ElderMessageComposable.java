package app.elder;

import app.elder.ui2.AppTheme;
import app.elder.ui3.ElderScreenUiKt;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import composition.LambdaFactory;

import core.UnitValue;

import functions.BinaryFunction;

import jvm.ArityLambda;

import runtime.ComposeContext;
import runtime.MutableState2;

/** 悬浮消息视图：kind 0 渲染消息卡片，其余值先套上应用主题再渲染。 */
public final class ElderMessageComposable extends ArityLambda implements BinaryFunction {
    public final int kind;
    public final String deviceId;
    public final String message;
    public final long receivedAt;
    public final MutableState2 visible;

    public ElderMessageComposable(String deviceId, String message, long receivedAt, MutableState2 visible, int kind) {
        super(2);
        this.kind = kind;
        this.deviceId = deviceId;
        this.message = message;
        this.receivedAt = receivedAt;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    ComposeContext composer = (ComposeContext) o;
                    // When the change flags report no changed input and the composer can skip, the
                    // previous output is kept instead of recomposing.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Visibility is read from the state here, so a change to it recomposes
                        // this card; the overlay record is built with empty ids.
                        ElderScreenUiKt.ElderMessageOverlay(new ElderMessageRecord("", this.deviceId, "", this.message, null,
                                receivedAt, 0L, null, null, null, null, null, null, 8144, null),
                                (Boolean) this.visible.getValue(), new OverlayAction(0, 1), new OverlayAction(0, 2),
                                composer, 0);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ComposeContext composer = (ComposeContext) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        String message = this.message;
                        String deviceId = this.deviceId;
                        MutableState2 visible = this.visible;
                        // Re-enters this class with kind 0 inside the theme; the fixed key
                        // identifies this lambda group across recompositions.
                        AppTheme.wrap(LambdaFactory.create(composer, 598854002,
                                new ElderMessageComposable(deviceId, message, receivedAt, visible, 0)), composer, 6);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
