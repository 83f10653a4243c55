// Stand-in for cocos2d-android.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
	private final List<CCNode> children = new ArrayList<>();

	/**
	 * Only appends here; sets no parent.
	 */
	public void addChild(CCNode child) { children.add(child); }

	public List<CCNode> getChildren() { return children; }
}
