/*
 * Declares an empty class with only a public no-argument constructor and no fields.
 */
package com.quavofen.jumbleword.models

class RefreshDrawerUI public constructor() {
}
