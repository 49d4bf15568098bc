/*
 * Models a step-count ranking reply as plain mutable beans: an outer envelope with a numeric code,
 * a message and a data block, and inside data a self_step entry, a total count and a list of
 * ranked entries. The fields are public, and the getters and setters only read and write them,
 * with no checks or conversions. No field carries @SerializedName, so any name-based mapper must
 * see keys spelled exactly as these fields, underscores included.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import java.util.List;

public class ResponseRunRankingListBean {

    /**
     * Status code of the reply; nothing in this class interprets it, so callers decide which
     * values count as success.
     */
    public int code;
    /**
     * Stays null when the payload has no data block, so check it before reaching into getData().
     */
    public DataBean data;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload that keeps the self_step entry separate from the items list.
     */
    public static class DataBean {

        public SelfStepBean self_step;
        /**
         * Count stored as received; nothing ties it to items.size(), so the two can differ.
         */
        public int total;
        /**
         * Null when absent and possibly empty; each element is an ItemsBean whose ranking is
         * untyped.
         */
        public List<ItemsBean> items;

        public SelfStepBean getSelf_step() {
            return self_step;
        }

        public void setSelf_step(SelfStepBean self_step) {
            this.self_step = self_step;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Entry held in self_step; it has the same fields as ItemsBean except that ranking is a
         * plain int here.
         */
        public static class SelfStepBean {

            public int calorie;
            public int count_praise;
            /**
             * Distance is a double while calorie and step_number are ints, so only distance can
             * carry a fraction.
             */
            public double distance;
            public String head_img;
            public String nick_name;
            /**
             * Backs isPraise(); count_praise is a separate int and is not updated when this flag
             * changes.
             */
            public boolean praise;
            /**
             * An absent ranking reads as 0, since int fields default to zero.
             */
            public int ranking;
            public int step_number;
            public String user_id;
            public String user_name;

            public int getCalorie() {
                return calorie;
            }

            public void setCalorie(int calorie) {
                this.calorie = calorie;
            }

            public int getCount_praise() {
                return count_praise;
            }

            public void setCount_praise(int count_praise) {
                this.count_praise = count_praise;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public boolean isPraise() {
                return praise;
            }

            public void setPraise(boolean praise) {
                this.praise = praise;
            }

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public int getStep_number() {
                return step_number;
            }

            public void setStep_number(int step_number) {
                this.step_number = step_number;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }

        /**
         * Entry type for the items list; it mirrors SelfStepBean field for field apart from
         * ranking.
         */
        public static class ItemsBean {

            public int calorie;
            public int count_praise;
            public double distance;
            public String head_img;
            public String nick_name;
            public boolean praise;
            /**
             * Declared Object rather than int, so its runtime type comes from whatever mapper
             * filled it and it may be null; check with instanceof before treating it as a number.
             */
            public Object ranking;
            public int step_number;
            public String user_id;
            public String user_name;

            public int getCalorie() {
                return calorie;
            }

            public void setCalorie(int calorie) {
                this.calorie = calorie;
            }

            public int getCount_praise() {
                return count_praise;
            }

            public void setCount_praise(int count_praise) {
                this.count_praise = count_praise;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public boolean isPraise() {
                return praise;
            }

            public void setPraise(boolean praise) {
                this.praise = praise;
            }

            /**
             * Returns the untyped ranking as stored; cast only after checking its type.
             */
            public Object getRanking() {
                return ranking;
            }

            public void setRanking(Object ranking) {
                this.ranking = ranking;
            }

            public int getStep_number() {
                return step_number;
            }

            public void setStep_number(int step_number) {
                this.step_number = step_number;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
