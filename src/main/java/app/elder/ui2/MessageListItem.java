package app.elder.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.elder.common.ValueLambda;
import app.elder.ui3.ElderScreenUiKt;

/**
 * Three-argument composable body. The variant picks which body runs: 0 draws the search text field
 * and any other value draws the empty-list message. Both read the same text state.
 */
public final class MessageListItem extends c2.j_2 implements b2.f {
    public final int variant;
    public final F.b0 valueState;

    public MessageListItem(F.b0 changeType, int i) {
        super(3);
        this.variant = i;
        this.valueState = changeType;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                F.p_2 composer = (F.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Skips this body when the change flags report no new input and the composer
                // allows skipping. Otherwise it redraws.
                if ((intValue & 0x51) == 16 && composer.z()) {
                    composer.M();
                } else {
                    F.b0 query = this.valueState;
                    String value = (String) query.getValue();
                    FillElement modifier = androidx.compose.foundation.layout.c_2.a_2;
                    composer.R(-679361854);
                    boolean changed = composer.f(query);
                    Object rememberedValue = composer.H();
                    // The onChange callback is rebuilt only on first composition (empty sentinel)
                    // or when a different state object is passed. This keeps the text field's
                    // callback stable across recompositions.
                    if (changed || rememberedValue == F.l_2.a) {
                        rememberedValue = new ValueUpdater(query, 8);
                        composer.d0(rememberedValue);
                    }
                    b2.c_2 onChange = (b2.c_2) rememberedValue;
                    composer.r(false);
                    D.L0_2.a(value, onChange, modifier, false, false, null, ComposableSingletons.slot19, null, null,
                            N.f.b(composer, 897713998, new ValueLambda(query, 7)), null, null, null, false, null, null, null, true,
                            0, 0, null, null, null, composer, 806879616, 12582912, 0, 8256952);
                }
                return O1.k_2.a;
            }
            default: {
                F.p_2 composer2 = (F.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 0x51) == 16 && composer2.z()) {
                    composer2.M();
                } else {
                    // The subtitle depends on the current query. A non-empty query picks the first
                    // message and an empty one picks the second.
                    ElderScreenUiKt.emptyState(ElderScreenUiKt.getHistoryIcon(), "\u6682\u65e0\u4fe1\u606f\u8bb0\u5f55",
                            ((String) this.valueState.getValue()).length() > 0
                            ? "\u8bd5\u8bd5\u5176\u4ed6\u59d3\u540d\u6216\u5185\u5bb9"
                            : "\u6536\u5230\u6216\u53d1\u51fa\u7684\u6d88\u606f\u4e0e\u5b9a\u4f4d\u4f1a\u663e\u793a\u5728\u8fd9\u91cc\uff0c\u4fdd\u7559 30 \u5929\u3002",
                            composer2, 48);
                }
                return O1.k_2.a;
            }
        }
    }
}
