/*
 * Holds one family member's name, age, relation and id as public strings.
 */
package com.group.diamondestate.helper;

public class NewFamilyMemberHelper {

    public String memberName;
    public String memberAge;
    public String memberId;
    public String relation;

    /**
     * The argument order is name, age, relation, id, which differs from the field order, so
     * callers must pass the relation third.
     */
    public NewFamilyMemberHelper(String memberName,String memberAge,String relation,String memberId){
        this.memberName = memberName;
        this.memberAge = memberAge;
        this.relation = relation;
        this.memberId = memberId;
    }
}
