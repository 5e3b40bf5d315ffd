/*
 * Composable pieces of the settings update section, chosen by kind. Kind 0 puts a kind-0
 * UpdateSectionLambda row inside a SettingsCard. Kind 1 is the download or install TextButton,
 * whose click is UpdateActionLambda kind 1. The remaining kind lays out a Column of status texts
 * read from SettingsViewModel: the version line, a progress bar with its percentage while
 * downloading, the completed and install-hint lines, and statusText in the error color. Every
 * value is read from view model state during composition, so changes to those states redraw the
 * texts.
 */
package app.elder.ui2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.elder.ui.ElderThemeKt;
import app.elder.ui.ProgressBars;
import app.elder.ui3.ElderScreenUiKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateContentLambda extends Lambda implements Function2 {
    /**
     * Fixed at construction. Each caller builds an instance for one branch of invoke.
     */
    public final int kind;
    public final SettingsViewModel viewModel;

    public UpdateContentLambda(SettingsViewModel viewModel, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer)composerObj;
        switch (this.kind) {
            case 0:
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A new kind-0 UpdateSectionLambda is built on each composition. It supplies the
                // row's icon, title and subtitle.
                ElderScreenUiKt.SettingsCard((Function3) ComposableLambdaKt.composableLambda(composer, 1788673282, true, new UpdateSectionLambda(viewModel, 0)), composer, 6);
                return Unit.INSTANCE;
            case 1:
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // isDownloading() is read here for the enabled flag, and the label lambda reads it
                // again, so both follow the same state.
                SettingsViewModel model = this.viewModel;
                // The button is disabled while isDownloading() is true. Its click is
                // UpdateActionLambda kind 1, and its label is UpdateSectionLambda kind 2.
                ButtonKt.TextButton(new UpdateActionLambda(model, 1), null, !model.isDownloading(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -759080483, true, new UpdateSectionLambda(model, 2)), composer, 805306368, 506);
                return Unit.INSTANCE;
            default:
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Arrangement.HorizontalOrVertical spacing = ComposeBridges.spacedBy(12);
                // Opens the Column's group. It is closed by endGroups and the final
                // endReplaceableGroup at the end of this branch.
                composer.startReplaceableGroup(-483455358);
                Modifier mod = Modifier.Companion;
                // Column children are spaced 12 apart and start-aligned.
                MeasurePolicy measureColumn = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                // The key hash and local map are read before the node is opened, then written into
                // the node below.
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                
                Function3 contentFunc = LayoutKt.modifierMaterializerOf(mod);
                composer.startReusableNode();
                
                // createNode runs only on first insertion. On recomposition, useNode reuses the
                // existing layout node.
                boolean inserting = composer.getInserting();
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measureColumn);
                ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only while inserting or when it differs from the
                // remembered value, so an unchanged node is not touched.
                boolean isChanged = composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash);
                if (isChanged) {
                    ComposeBridges.setKeyHash(keyHash, composer, keyHash, setHash);
                }
                
                // The modifier is applied to the node before any children are emitted.
                ComposeBridges.materialize(0, contentFunc, composer, 2058660585);
                
                // ----- 当前版本文字 -----
                ElderThemeKt.styledText("当前版本 1.0.1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                
                // The conditional download texts sit in their own group, so showing or hiding them
                // does not shift the slots of the texts that follow.
                composer.startReplaceableGroup(551114977);
                // ----- 下载中部分 -----
                boolean isDownloading = viewModel.isDownloading();
                // The progress bar and its text appear only while isDownloading() is true.
                if (isDownloading) {
                    MutableIntState percent = viewModel.progress;
                    // A negative progress value means no percentage is known. An indeterminate bar
                    // and 正在下载 are shown instead.
                    boolean hasProgress = percent.getIntValue() >= 0;
                    if (hasProgress) {
                        composer.startReplaceableGroup(551115041);
                        // Kind 3 falls to the default branch of UpdateActionLambda. The bar
                        // therefore calls back for the fraction rather than receiving a fixed
                        // value.
                        Function0 progress = new UpdateActionLambda(viewModel, 3);
                        ProgressBars.withProgress(progress, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 0x30);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(551115156);
                        ProgressBars.indeterminate(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 6);
                        composer.endReplaceableGroup();
                    }
                    // With progress at 37, the text is built from "下载中 ", 37 and "%".
                    String progressLabel = percent.getIntValue() >= 0 ? "下载中 " + percent.getIntValue() + "%" : "正在下载";
                    // The same label text is used whether the bar is determinate or indeterminate,
                    // because both rest on the same sign test.
                    ElderThemeKt.styledText(progressLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                }
                composer.endReplaceableGroup();
                
                composer.startReplaceableGroup(551115305);
                // ----- 下载完成提示 -----
                File completedFile = (File) viewModel.apkFile.getValue();
                if (completedFile != null) {
                    ElderThemeKt.styledText("下载完成，点击安装更新", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                }
                // The install hint set when this source may not install yet.
                String hint = (String) viewModel.installHint.getValue();
                if (hint != null) {
                    ElderThemeKt.styledText(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                }
                composer.endReplaceableGroup();
                
                // ----- 错误信息文字 -----
                String error = (String) viewModel.statusText.getValue();
                composer.startReplaceableGroup(539957843);
                // statusText is drawn in the theme error color taken from LocalColorScheme.
                if (error != null) {
                    ElderThemeKt.styledText(error, null, ComposeBridges.error((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFA);
                }
                
                // Must come after every child, so that all texts above land inside the Column.
                ComposeBridges.endGroups(composer, false, false, true, false);
                composer.endReplaceableGroup();
                return Unit.INSTANCE;
        }
    }
}
