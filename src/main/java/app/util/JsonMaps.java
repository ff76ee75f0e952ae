/*
 * Converts between JSON text and plain maps using json-simple. parse reads an object into a
 * HashMap through one shared container factory, which also turns nested objects into HashMaps and
 * arrays into ArrayLists. toJson writes a map back as JSON text.
 */
package app.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONValue;
import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public abstract class JsonMaps {

    private static ContainerFactory factory = new ContainerFactory() {

        @Override
        public Map createObjectContainer() {
            return new HashMap();
        }

        @Override
        public List creatArrayContainer() {
            return new ArrayList();
        }
    };

    // Returns an empty map for null or unparsable input.
    public static Map parse(String json) {
        Map map;
        if (json == null) {
            map = factory.createObjectContainer();
        } else {
            JSONParser parser = new JSONParser();
            try {
                // A valid top-level array parses to a List, so this cast fails and the catch
                // returns an empty map; for example "[1,2]" yields {}.
                map = (Map) parser.parse(json, factory);
            } catch (ClassCastException | ParseException jpe) {
                map = factory.createObjectContainer();
            }
        }
        return map;
    }

    public static String toJson(Map map) {
        return JSONValue.toJSONString(map);
    }
}
