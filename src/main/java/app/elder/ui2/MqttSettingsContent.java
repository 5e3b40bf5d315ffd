/*
 * Renders the connection part of the settings screen: either a card with an MQTT service row and a
 * permissions row, or, for any other kind, a "连接服务" section that hosts a ServiceStatusContent
 * built from the same state. The state is fixed at construction: the view model, the connection
 * flag, the permissions flag and the navigation function. Row subtitles and attention flags are
 * derived from that snapshot on each composition. Tapping a row runs a remembered
 * SectionNavigationAction over the navigation function. The DNS icon for the MQTT row is built
 * once and kept in a static field that all instances share.
 */
package app.elder.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import app.elder.ui.ServiceStatusContent;
import app.elder.ui3.ElderScreenUiKt;
import app.ui.config.ConfigUiBridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MqttSettingsContent extends Lambda implements Function3 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Held as Object and cast to ElderCareViewModel inside invoke; the constructor only accepts
     * that type.
     */
    public final Object service;
    public final boolean connected;
    public final boolean permissionsGranted;
    /**
     * Cast to Function1 before use. It is never called here, only passed to the row actions and to
     * ServiceStatusContent.
     */
    public final Object onNavigate;
    // Outlined.Dns, built on first use.
    private static ImageVector dnsIconCache;

    /**
     * kind is the last parameter even though it is the first field, so callers must pass it in the
     * last position.
     */
    public MqttSettingsContent(ElderCareViewModel service, boolean connected, Function1 onNavigate, boolean permissionsGranted, int kind) {
        super(3);
        this.kind = kind;
        this.service = service;
        this.connected = connected;
        this.onNavigate = onNavigate;
        this.permissionsGranted = permissionsGranted;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once, so both branches read the same captured values.
        boolean permissionsGranted = this.permissionsGranted;
        boolean connected = this.connected;
        Object onNavigate = this.onNavigate;
        Object serviceObj = this.service;
        switch (kind) {
            case 0:
                {
                    ColumnScope card = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$SettingsCard");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector dnsIcon = dnsIconCache;
                        // Null only until the first kind-0 composition builds the icon. Later
                        // compositions skip the path building entirely.
                        if (dnsIcon == null) {
                            // Builds the "Outlined.Dns" icon once and caches it.
                            ImageVector.Builder builder = RecordBridges.iconBuilder("Outlined.Dns", false);
                            int defaultFillType = VectorKt.getDefaultFillType();
                            long black = ColorKt.Color(4278190080L);
                            SolidColor brush = RecordBridges.solidColor(black);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(19.0F, 15.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.moveToRelative(1.0F, -2.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(6.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.close();
                            path.moveTo(7.0F, 18.5F);
                            path.curveToRelative(-0.82F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            path.reflectiveCurveToRelative(0.68F, -1.5F, 1.5F, -1.5F);
                            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                            path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
                            path.close();
                            path.moveTo(19.0F, 5.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.moveToRelative(1.0F, -2.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(6.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineTo(4.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.close();
                            path.moveTo(7.0F, 8.5F);
                            path.curveToRelative(-0.82F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            path.reflectiveCurveTo(6.18F, 5.5F, 7.0F, 5.5F);
                            path.reflectiveCurveToRelative(1.5F, 0.68F, 1.5F, 1.5F);
                            path.reflectiveCurveTo(7.83F, 8.5F, 7.0F, 8.5F);
                            path.close();
                            // All path nodes are added as one path with the solid brush. The built
                            // vector is then stored in the cache and also used directly for this
                            // composition.
                            RecordBridges.addPath(builder, path.getNodes(), 0, brush);
                            dnsIcon = dnsIconCache = builder.build();
                        }
                        ElderCareViewModel service = (ElderCareViewModel) serviceObj;
                        // The subtitle shows the MQTT name plus connection state only when a
                        // config exists and its host is not blank. Short-circuiting means
                        // getMqttConfig is not reached when getConfig is null. Example: config
                        // present, host "broker", connected true gives the name + " · 已连接"; a host
                        // of "  " counts as blank and gives the setup prompt.
                        String mqttSubtitle = service.getConfig() != null && !StringsKt.isBlank(service.getMqttConfig().getHost())
                                ? service.getMqttConfig().getName() + " · " + (connected ? "已连接" : "未连接")
                                : "尚未配置 · 点击创建服务";
                        // Exactly the negation of the subtitle's condition, so the row is flagged
                        // whenever the setup prompt is shown.
                        boolean mqttNeedsSetup = service.getConfig() == null || StringsKt.isBlank(service.getMqttConfig().getHost());
                        composer.startReplaceableGroup(-784079106);
                        Function1 navigate = (Function1) onNavigate;
                        // The action is recreated only when the navigate instance changes or the
                        // slot is still empty; the permissions row below follows the same rule.
                        boolean mqttChanged = composer.changedInstance(navigate);
                        Object rememberedValue = composer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        if (mqttChanged || rememberedValue == emptyMarker) {
                            // Kind 0 is used for this row and kind 1 for the permissions row; both
                            // wrap the same navigate function.
                            rememberedValue = new SectionNavigationAction(0, navigate);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 openMqtt = (Function0) rememberedValue;
                        composer.endReplaceableGroup();
                        // mqttNeedsSetup goes in as the attention flag and the remembered action
                        // as the click handler.
                        ElderScreenUiKt.SettingsRow(dnsIcon, "MQTT 服务", mqttSubtitle, mqttNeedsSetup, openMqtt, null, composer, 48, 32);
                        ConfigUiBridges.horizontalDivider(ConfigUiBridges.outlineVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), composer, 0);
                        ImageVector adminIcon = ElderScreenUiKt.getAdminPanelIcon();
                        // Depends only on the permissionsGranted value given at construction;
                        // nothing here checks permissions again.
                        String permissionsSubtitle = permissionsGranted ? "权限配置完整"
                                : "权限未配置完整 · 点击查看";
                        // The row is flagged only when permissions are incomplete.
                        boolean permissionsNeedAttention = !permissionsGranted;
                        // A separate group gives this row's remembered action its own slot, apart
                        // from the MQTT row's.
                        composer.startReplaceableGroup(-784078873);
                        boolean permissionsChanged = composer.changedInstance(navigate);
                        Object permissionsRemembered = composer.rememberedValue();
                        if (permissionsChanged || permissionsRemembered == emptyMarker) {
                            permissionsRemembered = new SectionNavigationAction(1, navigate);
                            composer.updateRememberedValue(permissionsRemembered);
                        }
                        Function0 openPermissions = (Function0) permissionsRemembered;
                        composer.endReplaceableGroup();
                        ElderScreenUiKt.SettingsRow(adminIcon, "权限管理", permissionsSubtitle, permissionsNeedAttention, openPermissions, null, composer, 48, 32);
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope item = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ElderCareViewModel service = (ElderCareViewModel) serviceObj;
                        Function1 navigate = (Function1) onNavigate;
                        // Reads the fields directly again; the values match the locals copied at
                        // the top of invoke.
                        boolean statusPermissionsGranted = this.permissionsGranted;
                        boolean statusConnected = this.connected;
                        // ServiceStatusContent receives the same four values with kind 1, so the
                        // section content is built from the same snapshot as this instance.
                        ElderScreenUiKt.SettingsSection("连接服务", (Function2) ComposableLambdaKt.composableLambda(composer, 51942895, true, new ServiceStatusContent(service, statusConnected, navigate, statusPermissionsGranted, 1)), composer,
                                54);
                    }
                    return unit;
                }
        }
    }
}
