/*
 * Comparator whose ordering depends on kind: by member role for ElderMember, or by receipt time
 * for ElderMessageRecord.
 */
package app.elder;

import com.ralvofen.waipo.elder.ElderMember;
import com.ralvofen.waipo.elder.ElderMessageRecord;

import java.util.Comparator;
import java.util.Objects;

import kotlin.comparisons.ComparisonsKt;

/** kind 0：接收者排在前面；其他：按接收时间从新到旧 */
public final class MemberComparator implements Comparator {
    public final int kind;

    public MemberComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                // A receiver maps to false and anyone else to true. So a receiver against a
                // non-receiver gives compareValues(false, true) = -1 and sorts first.
                return ComparisonsKt.compareValues(!Objects.equals(((ElderMember) first).getRole(), "receiver"),
                        !Objects.equals(((ElderMember) second).getRole(), "receiver"));
            default:
                // Swapped arguments make the order descending, so receivedAt 200 sorts before 100.
                return ComparisonsKt.compareValues(((ElderMessageRecord) second).getReceivedAt(),
                        ((ElderMessageRecord) first).getReceivedAt());
        }
    }
}
