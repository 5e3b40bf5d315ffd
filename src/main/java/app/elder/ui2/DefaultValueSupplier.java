/*
 * Builds fresh Compose snapshot state holders with empty or zero starting values, and each of the
 * eight shared instances fixes one variant. Variants 0, 1, 2, 4 and 6 give a String state starting
 * at "", 3 and 7 give an int state starting at 0, and 5 gives a Boolean state starting at false.
 * The String and Boolean states use structural equality, so writing an equal value does not count
 * as a change.
 */
package app.elder.ui2;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the initial state holders for remembered fields. */
public final class DefaultValueSupplier extends Lambda implements Function0 {

    public final int variant;

    /**
     * arity goes straight to Lambda, and every shared instance passes 0, which matches the
     * no-argument invoke.
     */
    public DefaultValueSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Each call constructs a new holder, so two callers using the same shared instance still
        // get separate states.
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 4:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            // Reached by 7 and by any value outside 0 to 6, all of which get an int state at 0.
            default:
                return SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }

    public static final DefaultValueSupplier IMPORT_INPUT = new DefaultValueSupplier(0, 0);

    public static final DefaultValueSupplier HOUSEHOLD_ID = new DefaultValueSupplier(0, 1);

    public static final DefaultValueSupplier MEMBER_MESSAGE = new DefaultValueSupplier(0, 2);

    public static final DefaultValueSupplier FIRST_NUMBER = new DefaultValueSupplier(0, 3);

    public static final DefaultValueSupplier FOURTH_TEXT = new DefaultValueSupplier(0, 4);

    public static final DefaultValueSupplier FLAG = new DefaultValueSupplier(0, 5);

    public static final DefaultValueSupplier FIFTH_TEXT = new DefaultValueSupplier(0, 6);

    public static final DefaultValueSupplier SECOND_NUMBER = new DefaultValueSupplier(0, 7);

}
