package app.elder.ui2;

import D.o2_2;

/**
 * Three-argument button content. The first argument is never read.
 */
public final class ConfigButtons extends c2.j_2 implements b2.f {

    public final int variant;

    public final boolean flag;

    public ConfigButtons(boolean flag, int variant) {
        super(3);
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                F.p_2 composer = (F.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the third argument masked with 81 equals 16 and composer.z() holds, only
                // composer.M() runs.
                if ((intValue & 81) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // The flag chooses between "Save and create service" and "Save connection
                    // configuration".
                    o2_2.b(this.flag ? "保存并创建服务" : "保存连接配置", null, 0L, P1.w_2.A(16), null, z0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                }
                return O1.k_2.a;
            }

            default: {
                F.p_2 composer = (F.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 81) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // One flag picks both the icon and the label ("View map" or "View large
                    // text"), so the two always match. A 6-wide spacer separates them.
                    boolean showMap = this.flag;
                    c0.e_2 icon = showMap ? P1.w_2.x() : e2.a.s();
                    S.i_2 modifierCompanion = S.i_2.a;
                    D.d0_2.a(icon, null, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 18), 0L, composer, 432, 8);
                    T0.f.g(composer, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 6));
                    o2_2.b(showMap ? "查看地图" : "查看大字", null, 0L, P1.w_2.A(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return O1.k_2.a;
            }
        }
    }
}
