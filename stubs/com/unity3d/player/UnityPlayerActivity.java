// Stand-in for the game engine's player activity, which is not part of this project.
package com.unity3d.player;

/**
 * Empty body, unlike Unity's class, whose onCreate builds the player view.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
