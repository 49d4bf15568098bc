/*
 * Mutable three-coordinate point whose static setter overwrites all three fields of the given
 * instance in place.
 */
package unnamed;

public final class Point3D {
    public   double x;
    public  double y;
    public double z;


    /** 设置坐标 */
    public static void setCoordinates(Point3D point3D,double x,double y,double z){
        point3D.x = x;
        point3D.y = y;
        point3D.z = z;
    }

}
