/*
 * Static, unsynchronized use counter: add and remove adjust it, remove clamps it at zero, and
 * isUseTSM reports whether it is positive.
 */
package unnamed;

public class TsmUseCounter {

    public static int useCount = 0;

    public static void add(){
        useCount ++;
    }

    public static void remove(){
        useCount --;
        if (useCount < 0){
            useCount = 0;
        }
    }

    public static boolean isUseTSM(){
        return useCount > 0;
    }

    public static void init0(){
        useCount = 0;
    }

}
