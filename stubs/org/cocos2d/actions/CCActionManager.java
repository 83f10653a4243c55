// Stand-in for cocos2d-android.
package org.cocos2d.actions;

public class CCActionManager {
	private static final CCActionManager manager = new CCActionManager();

	public static CCActionManager sharedManager() { return manager; }

	/**
	 * Removes nothing here, unlike cocos2d.
	 */
	public void removeAllActions() {}
}
