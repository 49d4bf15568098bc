/*
 * Holds the received and total counts and the list of winners for a coupon draw, as Gson parses
 * them from JSON.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取成功的
 *
 */
public class ResponseLotteryCouponInfo {

    @SerializedName("received")
    public int receivedCount;

    /**
     * The JSON key total is stored in remainingCount.
     */
    @SerializedName("total")
    public int remainingCount;

    /**
     * Starts as an empty list, so a response with no instance_received_users key returns an empty
     * list, not null. Each element is a ResponseLotteryWinnerInfo.
     */
    @SerializedName("instance_received_users")
    public List<ResponseLotteryWinnerInfo> lotteryWinnerInfoList = new ArrayList<>();

    public List<ResponseLotteryWinnerInfo> getLotteryWinnerInfoList() {
        return lotteryWinnerInfoList;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public void setLotteryWinnerInfoList(List<ResponseLotteryWinnerInfo> lotteryWinnerInfoList) {
        this.lotteryWinnerInfoList = lotteryWinnerInfoList;
    }

    public void setReceivedCount(int receivedCount) {
        this.receivedCount = receivedCount;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }
}
