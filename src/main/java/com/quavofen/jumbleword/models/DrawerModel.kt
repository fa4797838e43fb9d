/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.quavofen.jumbleword.models

class DrawerModel
