// Stand-in for the builder's Component.
package com.google.appinventor.components.runtime;

public interface Component {
}
