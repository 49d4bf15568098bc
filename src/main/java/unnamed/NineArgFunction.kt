package unnamed

/**
 * A function type taking nine arguments of types [P1] to [P9] and returning [R].
 */
public interface NineArgFunction<out P1, out P2, out P3, out P4, out P5, out P6,out P7,out P8,out P9, out R> :
    FunctionBase<R>
