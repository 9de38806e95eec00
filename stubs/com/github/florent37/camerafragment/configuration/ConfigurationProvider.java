// Stand-in for camerafragment's com.github.florent37.camerafragment.configuration.ConfigurationProvider
// (library not served by any registry): the camera settings source a controller is built with.
package com.github.florent37.camerafragment.configuration;

public interface ConfigurationProvider {
}
