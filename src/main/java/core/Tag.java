package core;

/**
 * Retention ko'rsatilmagan (CLASS): annotatsiya bytecode da saqlanadi, lekin runtime da reflection orqali ko'rinmaydi.
 */
public @interface Tag {

}
