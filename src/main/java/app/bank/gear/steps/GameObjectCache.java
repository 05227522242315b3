/*
 * Remembers one GameObject per object id: add overwrites any earlier entry for that id, and
 * getObject returns null for ids never added.
 */
package app.bank.gear.steps;

import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

import net.runelite.api.GameObject;

@Singleton
public class GameObjectCache {
	private final Map<Integer, GameObject> objects = new HashMap<>();

	public GameObject getObject(final int id) {
		return objects.get(id);
	}

	public void add(GameObject object) {
		objects.put(object.getId(), object);
	}
}
