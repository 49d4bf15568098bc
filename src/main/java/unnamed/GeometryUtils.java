/*
 * Planar geometry on LatLng points, treating longitude as x and latitude as y. A cross product
 * tells which side of a line a point lies on. segmentsIntersect combines four of these with
 * bounding-box checks to decide whether two segments cross or touch.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;

/**
 * 扩展运算
 */
public final class GeometryUtils {

    /**
     * Cross product of p0→p1 and p0→p2: positive when p2 is counterclockwise of p1 around p0, zero
     * when the three points are collinear. For example, p0 (0,0), p1 (1,0) and p2 (0,1) give 1.
     */
    public static double crossProduct(LatLng p1, LatLng p2, LatLng p0) {
        return ((p1.longitude - p0.longitude) * (p2.latitude - p0.latitude) - (p2.longitude - p0.longitude) * (p1.latitude - p0.latitude));
    }

    /**
     * The box spanned by p1 and p2 includes its edges, so endpoints and points on its border count
     * as inside.
     */
    public static boolean isPointInBoundingBox(LatLng p1, LatLng p2, LatLng p) {
        double left = ((p2.longitude - p1.longitude) > 0 ? p1.longitude : p2.longitude);
        double right = ((p2.longitude - p1.longitude) < 0 ? p1.longitude : p2.longitude);
        double top = ((p2.latitude - p1.latitude) > 0 ? p2.latitude : p1.latitude);
        double bottom = ((p2.latitude - p1.latitude) < 0 ? p2.latitude : p1.latitude);
        double lng = p.longitude;
        double lat = p.latitude;
        return (left <= lng && lng <= right && bottom <= lat && lat <= top);
    }

    public static boolean segmentsIntersect(LatLng p1, LatLng p2, LatLng p3, LatLng p4) {
        double crossP1P2Line = crossProduct(p3, p4, p1);
        double crossP1P2Line2 = crossProduct(p3, p4, p2);
        double crossP2P3Line = crossProduct(p1, p2, p3);
        double crossP2P3Line2 = crossProduct(p1, p2, p4);
        // A strict crossing needs each segment's endpoints on opposite sides of the other
        // segment's line.
        boolean isIntersect = (((crossP1P2Line > 0 && crossP1P2Line2 < 0) || (crossP1P2Line < 0 && crossP1P2Line2 > 0))
                && ((crossP2P3Line > 0 && crossP2P3Line2 < 0) || (crossP2P3Line < 0 && crossP2P3Line2 > 0)));
        if (isIntersect) {
            return true;
        } else if ((crossP1P2Line == 0) && isPointInBoundingBox(p3, p4, p1)) {
            return true;
        } else if ((crossP1P2Line2 == 0) && isPointInBoundingBox(p3, p4, p2)) {
            return true;
        } else if ((crossP2P3Line == 0) && isPointInBoundingBox(p1, p2, p3)) {
            return true;
        } else if (crossP2P3Line2 == 0 && isPointInBoundingBox(p1, p2, p4)) {
            return true;
        } else {
            return false;
        }
    }

}
