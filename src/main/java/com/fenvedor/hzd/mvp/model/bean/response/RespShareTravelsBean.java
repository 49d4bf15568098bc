package com.fenvedor.hzd.mvp.model.bean.response;

import java.util.List;

/**
 * A planned journey as it is shared: start, end and the chosen plan (walks and rides with their
 * stations, stops and polylines), sent as the share's JSON and read back by whoever views it.
 */
public class RespShareTravelsBean {
    private StartBean start;
    private EndBean end;
    private PlanBean plan;

    public StartBean getStart() {
        return start;
    }

    public void setStart(StartBean start) {
        this.start = start;
    }

    public EndBean getEnd() {
        return end;
    }

    public void setEnd(EndBean end) {
        this.end = end;
    }

    public PlanBean getPlan() {
        return plan;
    }

    public void setPlan(PlanBean plan) {
        this.plan = plan;
    }

    public static class StartBean {
        private double lat;
        private double lng;
        private String name;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class EndBean extends StartBean {
    }

    public static class PlanBean {
        private String cost;
        private long duration;
        private long walking_distance;
        private int via_num;
        private List<PlansBean> plans;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getWalking_distance() {
            return walking_distance;
        }

        public void setWalking_distance(long walking_distance) {
            this.walking_distance = walking_distance;
        }

        public int getVia_num() {
            return via_num;
        }

        public void setVia_num(int via_num) {
            this.via_num = via_num;
        }

        public List<PlansBean> getPlans() {
            return plans;
        }

        public void setPlans(List<PlansBean> plans) {
            this.plans = plans;
        }

        public static class PlansBean {
            private String name;
            private List<String> names;
            private String endName;
            private String distance;
            private String duration;
            private int transit_mode;
            private OnStationBean on_station;
            private OffStationBean off_station;
            private List<ViaStopsBean> via_stops;
            private List<PolylineBean> polyline;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getNames() {
                return names;
            }

            public void setNames(List<String> names) {
                this.names = names;
            }

            public String getEndName() {
                return endName;
            }

            public void setEndName(String endName) {
                this.endName = endName;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public int getTransit_mode() {
                return transit_mode;
            }

            public void setTransit_mode(int transit_mode) {
                this.transit_mode = transit_mode;
            }

            public OnStationBean getOn_station() {
                return on_station;
            }

            public void setOn_station(OnStationBean on_station) {
                this.on_station = on_station;
            }

            public OffStationBean getOff_station() {
                return off_station;
            }

            public void setOff_station(OffStationBean off_station) {
                this.off_station = off_station;
            }

            public List<ViaStopsBean> getVia_stops() {
                return via_stops;
            }

            public void setVia_stops(List<ViaStopsBean> via_stops) {
                this.via_stops = via_stops;
            }

            public List<PolylineBean> getPolyline() {
                return polyline;
            }

            public void setPolyline(List<PolylineBean> polyline) {
                this.polyline = polyline;
            }

            public static class OnStationBean {
                private String name;
                private String lat;
                private String lng;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public String getLng() {
                    return lng;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }
            }

            public static class OffStationBean extends OnStationBean {
            }

            public static class PolylineBean {
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLng() {
                    return lng;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }
            }

            public static class ViaStopsBean {
                private String name;
                private String lat;
                private String lng;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public String getLng() {
                    return lng;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }
            }
        }
    }
}
