/*
 * Builds a lookup from each MessageType ordinal to a fixed case number from 1 to 7, so code can
 * switch on the enum through plain ints. Constants not listed keep 0.
 */
package app.elder;

import com.ralvofen.waipo.network.MessageType;

public abstract class MessageTypeMap {
    public static final int[] $SwitchMap$com$ralvofen$waipo$network$MessageType;

    static {
        // Each entry sits in its own try, so a constant missing from MessageType at run time
        // leaves only that slot at 0 instead of failing class initialization.
        int[] caseByOrdinal = new int[MessageType.values().length];
        try {
            caseByOrdinal[MessageType.ELDER_PRESENCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[MessageType.ELDER_BIGFONT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[MessageType.ELDER_RECEIPT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[MessageType.ELDER_LOCATION_REQUEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[MessageType.ELDER_LOCATION_RESPONSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[MessageType.ELDER_MEMBER_REFRESH_REQUEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[MessageType.ELDER_MEMBER_POLICY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralvofen$waipo$network$MessageType = caseByOrdinal;
    }
}
