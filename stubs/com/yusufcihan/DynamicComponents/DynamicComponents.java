// Stand-in for the DynamicComponents extension: builds components at run time from a JSON template
// ("keys" to replace, then nested "components", each with an "id", a "type" and "properties"), and
// finds a built component by its id, or tells a component's id; it can take away all it built.
package com.yusufcihan.DynamicComponents;

import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.youngandroid.runtime;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.SimpleSymbol;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DynamicComponents extends AndroidNonvisibleComponent {
    private static final SimpleSymbol ANY = SimpleSymbol.valueOf("any");
    private final HashMap<String, Component> components = new HashMap<>();
    private final HashMap<Component, String> ids = new HashMap<>();

    public DynamicComponents(ComponentContainer container) {
        super(container.$form());
    }

    /**
     * Puts the components of the template into the container: each {key} of the template's keys
     * becomes the value at the same place in values, then each component is made by its type inside
     * its parent, and its properties are set as the runtime sets them.
     */
    public void Schema(AndroidViewComponent container, String template, List<?> values) throws Throwable {
        JSONArray keys = new JSONObject(template).getJSONArray("keys");
        for (int i = 0; i < keys.length() && i < values.size(); i++) {
            String value = JSONObject.quote(String.valueOf(values.get(i)));
            template = template.replace("{" + keys.getString(i) + "}", value.substring(1, value.length() - 1));
        }
        build((ComponentContainer) container, new JSONObject(template).getJSONArray("components"));
    }

    private void build(ComponentContainer container, JSONArray specs) throws Throwable {
        for (int i = 0; i < specs.length(); i++) {
            JSONObject spec = specs.getJSONObject(i);
            String type = spec.getString("type");
            Component component = (Component) Invoke.make.apply2(
                    type.contains(".") ? type : "com.google.appinventor.components.runtime." + type, container);
            components.put(spec.getString("id"), component);
            ids.put(component, spec.getString("id"));
            JSONObject properties = spec.optJSONObject("properties");
            for (Iterator<String> names = properties == null ? null : properties.keys(); names != null && names.hasNext(); ) {
                String name = names.next();
                runtime.setAndCoerceProperty$Ex(component, SimpleSymbol.valueOf(name), properties.get(name), ANY);
            }
            if (spec.has("components")) {
                build((ComponentContainer) component, spec.getJSONArray("components"));
            }
        }
    }

    /** The component built with the id, or false when there is none. */
    public Object GetComponent(String id) {
        Component component = components.get(id);
        return component == null ? Boolean.FALSE : component;
    }

    /** Takes every component it built out of its container and forgets their ids. */
    public void RemoveAll() {
        for (Component component : ids.keySet()) {
            View view = ((AndroidViewComponent) component).getView();
            ((ViewGroup) view.getParent()).removeView(view);
        }
        components.clear();
        ids.clear();
    }

    /** The id of a built component, or "" for any other. */
    public String GetId(Component component) {
        String id = ids.get(component);
        return id == null ? "" : id;
    }
}
