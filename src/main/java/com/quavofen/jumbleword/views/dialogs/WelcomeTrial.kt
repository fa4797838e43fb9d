/*
 * Declares WelcomeTrial as a class with no members or constructor parameters.
 */
package com.quavofen.jumbleword.views.dialogs

class WelcomeTrial
