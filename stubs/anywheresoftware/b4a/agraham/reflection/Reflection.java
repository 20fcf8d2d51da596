// Stand-in for the B4A Reflection library: fields and methods of Target looked up by name through java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Looks up a field or method by name on Target's class and then on each superclass, opening access
 * to it. RunMethod4 first turns String arguments into the named primitive, written as
 * java.lang.int and the like, or into an enum constant.
 */
public class Reflection {
	public Object Target;
	private static final Map<String, Class<?>> PRIMITIVES = Map.of("java.lang.int", int.class,
			"java.lang.float", float.class, "java.lang.long", long.class, "java.lang.boolean", boolean.class);

	public Object GetContext(BA ba) {
		return BA.applicationContext;
	}

	public BA GetActivityBA(BA ba) {
		return ba.activity != null ? ba : ba.sharedProcessBA.activityBA.get();
	}

	public Object GetField(String name) throws Exception {
		for (Class<?> c = Target.getClass(); ; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				if (c.getSuperclass() == null) throw e;
			}
		}
	}

	public Object RunMethod(String name) throws Exception {
		return RunMethod4(name, new Object[0], new String[0]);
	}

	public Object RunMethod2(String name, String arg, String type) throws Exception {
		return RunMethod4(name, new Object[] {arg}, new String[] {type});
	}

	public Object RunMethod3(String name, String arg1, String type1, String arg2, String type2) throws Exception {
		return RunMethod4(name, new Object[] {arg1, arg2}, new String[] {type1, type2});
	}

	/** String arguments become the named type: a primitive ("java.lang.int"), or an enum constant by name. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		Object[] values = args.clone();
		for (int i = 0; i < types.length; i++) {
			Class<?> c = PRIMITIVES.containsKey(types[i]) ? PRIMITIVES.get(types[i]) : Class.forName(types[i]);
			classes[i] = c;
			if (values[i] instanceof String s) {
				if (c.isPrimitive())
					values[i] = MethodType.methodType(c).wrap().returnType().getMethod("valueOf", String.class).invoke(null, s);
				else if (c.isEnum())
					values[i] = Enum.valueOf((Class) c, s);
			}
		}
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, classes);
				m.setAccessible(true);
				return m.invoke(Target, values);
			} catch (NoSuchMethodException e) {
				// try the superclass
			}
		}
		throw new NoSuchMethodException(name);
	}
}
