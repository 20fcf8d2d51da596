// Stand-in for the B4A runtime's List: a java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends AbsObjectWrapper<java.util.List> {
	public void Initialize() {
		setObject(new ArrayList());
	}

	public void Initialize2(List other) {
		setObject(other.getObject());
	}

	public void Add(Object o) {
		getObject().add(o);
	}

	public Object Get(int i) {
		return getObject().get(i);
	}

	public void RemoveAt(int i) {
		getObject().remove(i);
	}

	public void Clear() {
		getObject().clear();
	}

	public int getSize() {
		return getObject().size();
	}
}
