/*
 * Wraps an AMap BusPath plan with two flags that mark it as the fastest plan or the one with least
 * walking.
 */
package com.fenvedor.hzd.mvp.model.bean;

import com.amap.api.services.route.BusPath;

public class PlanResultBean extends BusPath {

    /**
     * Both flags start false until a setter or a direct field write changes them.
     */
    public boolean isShortestTime = false;
    public boolean isShortestWalk = false;

    public boolean isShortestTime() {
        return isShortestTime;
    }

    public boolean isShortestWalk() {
        return isShortestWalk;
    }

    public void setShortestTime(boolean shortestTime) {
        isShortestTime = shortestTime;
    }

    public void setShortestWalk(boolean shortestWalk) {
        isShortestWalk = shortestWalk;
    }

    /**
     * Builds the wrapper by passing the source path's bus, walk and total distances, cost,
     * night-bus flag, steps and duration to the inherited setters, so the new object reports the
     * same plan.
     */
    public PlanResultBean(BusPath busPath) {
        setBusDistance(busPath.getBusDistance());
        setCost(busPath.getCost());
        setNightBus(busPath.isNightBus());
        setSteps(busPath.getSteps());
        setWalkDistance(busPath.getWalkDistance());
        setDistance(busPath.getDistance());
        setDuration(busPath.getDuration());
    }

}
