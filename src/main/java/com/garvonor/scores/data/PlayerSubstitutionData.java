/*
 * Records up to two substitution events for one player, each a type with a minute, and compares
 * them field by field. Both slots start as NO_SUB with minute 0, and add fills them in call order.
 */
package com.garvonor.scores.data;

public class PlayerSubstitutionData {

    private SubTypeEnum firstSubType = SubTypeEnum.NO_SUB;
    private SubTypeEnum secondSubType = SubTypeEnum.NO_SUB;

    private int firstSubMinute;
    private int secondSubMinute;

    /**
     * The first slot is filled while its type is still NO_SUB, and every later call overwrites the
     * second slot. For example, add(OUT_SUB, 60) on a fresh object fills the first slot and
     * add(IN_SUB, 75) fills the second. A third call replaces the second pair, and adding NO_SUB
     * first leaves the first slot open for the next call.
     */
    public void add(SubTypeEnum subType, int minute) {
        if (firstSubType.equals(SubTypeEnum.NO_SUB)) {
            firstSubType = subType;
            firstSubMinute = minute;
        } else {
            secondSubType = subType;
            secondSubMinute = minute;
        }
    }

    public SubTypeEnum getFirstSubType() {
        return firstSubType;
    }

    public int getFirstSubMinute() {
        return firstSubMinute;
    }

    public SubTypeEnum getSecondSubType() {
        return secondSubType;
    }

    public int getSecondSubMinute() {
        return secondSubMinute;
    }

    /**
     * Two instances are equal only when all four fields match; any other object falls back to
     * identity comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PlayerSubstitutionData) {
            return (this.firstSubType ==  ((PlayerSubstitutionData) obj).getFirstSubType() && this.firstSubMinute == ((PlayerSubstitutionData) obj).firstSubMinute) &&
                    (this.secondSubType == ((PlayerSubstitutionData) obj).getSecondSubType() && this.secondSubMinute == ((PlayerSubstitutionData) obj).secondSubMinute);
        }
        return super.equals(obj);
    }
}
