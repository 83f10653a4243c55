// Stand-in for cocos2d-android; no GL.
package org.cocos2d.opengl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

/**
 * A plain View here, not a GLSurfaceView.
 */
public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
		CCDirector.sharedDirector().setActivity((Activity) context);
	}
}
