// Stand-in for the host runtime: registers modules' configurable keys and reads their values from TOML text.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.configurable.ConfigMap;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import org.tomlj.Toml;
import org.tomlj.TomlArray;
import org.tomlj.TomlParseResult;
import org.tomlj.TomlTable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public final class LaunchUtils {

    private LaunchUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void addModuleConfigData(Map configKeys, Module module, VariableKey[] keys) {
        configKeys.put(module, keys);
    }

    /**
     * Looks every registered key up in its module's table ([org.name]) of the given TOML texts (the first text
     * that has it wins), converts the value to the key's type and stores it in ConfigMap.
     */
    public static void initConfigurableVariables(Map configKeys, String[] tomlContents) {
        // Values come only from the given TOML texts, whereas the Ballerina runtime also reads
        // config files, environment variables and command-line arguments.
        TomlParseResult[] docs = new TomlParseResult[tomlContents == null ? 0 : tomlContents.length];
        for (int i = 0; i < docs.length; i++) {
            docs[i] = Toml.parse(tomlContents[i]);
            if (docs[i].hasErrors()) {
                // This stub throws on the first bad TOML text or missing required value, while the
                // runtime collects such problems as diagnostics before failing.
                throw new ErrorValue(StringUtils.fromString("invalid TOML: " + docs[i].errors().get(0)));
            }
        }
        for (Object o : configKeys.entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            Module module = (Module) entry.getKey();
            for (VariableKey key : (VariableKey[]) entry.getValue()) {
                Object tomlValue = null;
                for (TomlParseResult doc : docs) {
                    // Only the [org.module] table is searched, whereas the Ballerina runtime also
                    // reads a root module's values from the top level of the TOML.
                    TomlTable table = doc.getTable(List.of(module.getOrg(), module.getName()));
                    if (table != null && table.get(List.of(key.variable)) != null) {
                        tomlValue = table.get(List.of(key.variable));
                        break;
                    }
                }
                if (tomlValue == null) {
                    if (key.isRequired) {
                        throw new ErrorValue(StringUtils.fromString(
                                "value not provided for required configurable variable '" + key.variable + "'"));
                    }
                    continue;
                }
                ConfigMap.put(key, convert(tomlValue, key.type, key));
            }
        }
    }

    private static Object convert(Object tomlValue, Type type, VariableKey key) {
        if (type instanceof BTypeReferenceType) {
            return convert(tomlValue, ((BTypeReferenceType) type).getReferredType(), key);
        }
        if (type instanceof BIntersectionType) {
            Object value = convert(tomlValue, ((BIntersectionType) type).getEffectiveType(), key);
            if (value instanceof ArrayValueImpl) {
                Object[] members = new Object[((ArrayValueImpl) value).size()];
                for (int i = 0; i < members.length; i++) {
                    members[i] = ((ArrayValueImpl) value).get(i);
                }
                return newList(type, members);
            }
            if (value instanceof BRefValue && ((BIntersectionType) type).isReadOnly()) {
                ((BRefValue) value).freezeDirect();
            }
            return value;
        }
        if (type instanceof BUnionType) {
            for (Type member : ((BUnionType) type).getMemberTypes()) {
                try {
                    return convert(tomlValue, member, key);
                } catch (ErrorValue e) {
                    // try the next member
                }
            }
            throw typeError(key, tomlValue);
        }
        if (type instanceof BFiniteType) {
            Object value = simpleValue(tomlValue);
            if (TypeChecker.checkIsType(value, type)) {
                return value;
            }
            throw typeError(key, tomlValue);
        }
        if (type instanceof BArrayType) {
            if (!(tomlValue instanceof TomlArray)) {
                throw typeError(key, tomlValue);
            }
            List<Object> list = ((TomlArray) tomlValue).toList();
            Object[] members = new Object[list.size()];
            for (int i = 0; i < members.length; i++) {
                members[i] = convert(list.get(i), ((BArrayType) type).getElementType(), key);
            }
            return newList(type, members);
        }
        if (type == PredefinedTypes.TYPE_INT && tomlValue instanceof Long) {
            return tomlValue;
        }
        if (type == PredefinedTypes.TYPE_DECIMAL && tomlValue instanceof Long) {
            return new DecimalValue(BigDecimal.valueOf((Long) tomlValue));
        }
        if (type == PredefinedTypes.TYPE_DECIMAL && tomlValue instanceof Double) {
            return new DecimalValue(BigDecimal.valueOf((Double) tomlValue));
        }
        if (type == PredefinedTypes.TYPE_BOOLEAN && tomlValue instanceof Boolean) {
            return tomlValue;
        }
        if (type == PredefinedTypes.TYPE_STRING && tomlValue instanceof String) {
            return StringUtils.fromString((String) tomlValue);
        }
        // A float, byte, map, record or table configurable ends here with a type error, though
        // Ballerina accepts configurables of those types.
        throw typeError(key, tomlValue);
    }

    private static Object newList(Type type, Object[] members) {
        BListInitialValueEntry[] entries = new BListInitialValueEntry[members.length];
        for (int i = 0; i < members.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(members[i]);
        }
        return new ArrayValueImpl(type, entries);
    }

    private static Object simpleValue(Object tomlValue) {
        if (tomlValue instanceof String) {
            return StringUtils.fromString((String) tomlValue);
        }
        if (tomlValue instanceof Long || tomlValue instanceof Double || tomlValue instanceof Boolean) {
            return tomlValue;
        }
        return null;
    }

    private static ErrorValue typeError(VariableKey key, Object tomlValue) {
        return new ErrorValue(StringUtils.fromString("configurable variable '" + key.variable
                + "' of type '" + key.type + "' cannot take the value '" + tomlValue + "'"));
    }
}
