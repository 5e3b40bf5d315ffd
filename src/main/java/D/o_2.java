/*
 * Holds four packed long values. equals compares them one by one with Y.q_2.c, and hashCode
 * combines them through F.c_2.c. a() builds a copy that replaces only the values whose arguments
 * differ from Y.q_2.g.
 */
package D;

public final class o_2 {
    public final long a;

    public final long b;

    public final long c;

    public final long d;

    public o_2(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Returns a copy in which every argument equal to the unspecified value keeps this instance's value.
     */
    public final o_2 a(long left, long right, long alpha, long start) {
        long first = a;
        long second = b;
        long third = c;
        long fourth = d;
        // Example: if only right differs from Y.q_2.g, the copy keeps a, c and d from this
        // instance and takes right as b.
        long unspecified = Y.q_2.g;
        if (left != unspecified) first = left;
        if (right != unspecified) second = right;
        if (alpha != unspecified) third = alpha;
        if (start != unspecified) fourth = start;
        return new o_2(first, second, third, fourth);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && (other instanceof o_2)) {
            if (!Y.q_2.c(a, ((o_2) other).a)) {
                return false;
            }
            if (!Y.q_2.c(b, ((o_2) other).b)) {
                return false;
            }
            if (!Y.q_2.c(c, ((o_2) other).c)) {
                return false;
            }
            if (!Y.q_2.c(d, ((o_2) other).d)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int unspecifiedHash = Y.q_2.h;
        // a, b and c are folded in that order with multiplier 31 through F.c_2.c, and
        // Long.hashCode(d) is added last.
        int hash = Long.hashCode(a) * 31;
        return Long.hashCode(d)
                + F.c_2.c(c, F.c_2.c(b, hash, 31), 31);
    }
}
