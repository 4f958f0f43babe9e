/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zenvitec.bi.entity;

class EntityMarker {}
