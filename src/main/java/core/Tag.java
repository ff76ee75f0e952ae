package core;

/**
 * No retention given (CLASS): the annotation is kept in the bytecode but is not visible through reflection at run time.
 */
public @interface Tag {

}
