// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.busline;

public class BusLineQuery {
    public enum SearchType {
        BY_LINE_ID, BY_LINE_NAME
    }

    final String queryString;
    final SearchType category;
    final String city;
    int pageSize = 20;
    int pageNumber = 1;

    public BusLineQuery(String query, SearchType category, String city) {
        queryString = query == null ? "" : query;
        this.category = category;
        this.city = city;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setExtensions(String extensions) {
    }
}
