// Stand-in for camerafragment's com.github.florent37.camerafragment.listeners.CameraFragmentResultListener
// (library not served by any registry): the capture result callback handed through the controller.
package com.github.florent37.camerafragment.listeners;

public interface CameraFragmentResultListener {
}
