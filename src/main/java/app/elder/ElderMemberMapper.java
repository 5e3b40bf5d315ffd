/*
 * Adapts MemberMerger to a BiFunction so that a map's replaceAll can pass each key and value
 * through it, casting each result to ElderMember.
 */
package app.elder;

import com.ralvofen.waipo.elder.ElderMember;

import java.util.function.BiFunction;

/** replaceAll 的映射：(设备 ID, 成员) -> 离线的成员 */
public final class ElderMemberMapper implements BiFunction {
    @Override
    public final Object apply(Object deviceId, Object member) {
        return (ElderMember) MemberMerger.INSTANCE.invoke(deviceId, member);
    }
}
