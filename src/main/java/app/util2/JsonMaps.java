package app.util2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import Gb.d_2;
import Hb.a_2;
import Hb.b_2;
import Hb.c_2;

/**
 * Static helpers for turning JSON text into a Map and a Map back into JSON text; parsed objects
 * and arrays become HashMap and ArrayList.
 */
public abstract class JsonMaps {

    /**
     * One shared factory handed to every parse, so nested objects come back as HashMap and nested
     * arrays as ArrayList.
     */
    private static a_2 factory = new a_2() {

        @Override
        public Map a() {
            return new HashMap();
        }

        @Override
        public List b() {
            return new ArrayList();
        }
    };

    // Returns an empty map for null or unparsable input.
    public static Map parse(String str) {
        Map m;
        if (str == null) {
            m = factory.a();
        } else {
            b_2 parser = new b_2();
            try {
                // A top-level value that is not an object fails this cast and is handled like a
                // parse failure.
                m = (Map) parser.f(str, factory);
            } catch (ClassCastException | c_2 jpe) {
                m = factory.a();
            }
        }
        return m;
    }

    public static String toJson(Map map) {
        return d_2.c(map);
    }
}
