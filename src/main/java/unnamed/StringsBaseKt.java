package unnamed;

/**
 * Base of the string helper classes such as StringTakeKt; it adds no members.
 */
public class StringsBaseKt {
}
