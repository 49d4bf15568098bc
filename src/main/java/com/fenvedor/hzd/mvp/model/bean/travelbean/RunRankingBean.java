/*
 * Holds one row of a ranking list: user id and names, headerUrl, a rank position, an int run
 * figure, an insterest count and boxed flag, and a time string. It does not extend TravelBaseBean.
 */
package com.fenvedor.hzd.mvp.model.bean.travelbean;

public class RunRankingBean {
    public String userId;
    public int rankingList;
    public String headerUrl;
    public String nickName;
    public String userName;
    public int run;
    public int insterestCount;
    /**
     * Boxed, so it reads null until set. getInsterest returns that null, and unboxing it in a
     * condition throws NullPointerException.
     */
    public Boolean isInsterest;
    /**
     * Only setTime fills this field; neither constructor sets it, so it stays null otherwise.
     */
    public String time;

    /**
     * Leaves all strings and isInsterest null, and the three ints at 0.
     */
    public RunRankingBean() {
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public Boolean getInsterest() {
        return isInsterest;
    }

    public int getInsterestCount() {
        return insterestCount;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRankingList() {
        return rankingList;
    }

    public int getRun() {
        return run;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setInsterest(Boolean insterest) {
        isInsterest = insterest;
    }

    public void setInsterestCount(int insterestCount) {
        this.insterestCount = insterestCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRankingList(int rankingList) {
        this.rankingList = rankingList;
    }

    public void setRun(int run) {
        this.run = run;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Sets every field except time, in the order shown. rankingList and run are taken as given,
     * with no range check.
     */
    public RunRankingBean(String userId, int rankingList, String headerUrl, String nickName, String userName, int run, int insterestCount, Boolean isInsterest) {
        this.userId = userId;
        this.rankingList = rankingList;
        this.headerUrl = headerUrl;
        this.nickName = nickName;
        this.userName = userName;
        this.run = run;
        this.insterestCount = insterestCount;
        this.isInsterest = isInsterest;
    }
}
