/*
 * Menu action that opens the product upgrade page in a browser through the browser utility, using
 * an address fixed in code.
 */
package com.solveVan.tunerStudio;

class WebsiteOpenAction implements com.solveVan.ui.MenuAction {
    final MainMenu menu;

    WebsiteOpenAction(MainMenu o) {
        this.menu = o;
    }
    public void perform() {
        com.solveVan.util.BrowserUtil.openUrl("http://www.app-vendor.example/index.php/product/upgrade");
    }
}
