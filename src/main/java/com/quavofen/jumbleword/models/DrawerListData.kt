/*
 * Empty class with no fields or methods.
 */
package com.quavofen.jumbleword.models

class DrawerListData {
}
