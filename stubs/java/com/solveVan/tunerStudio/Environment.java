// Stand-in for the registered-edition check, which this code does not hold: it always refuses,
// so what needs a registered edition stays off.
package com.solveVan.tunerStudio;

class Environment {
    boolean isFeatureEnabled() {
        return false;
    }
}
