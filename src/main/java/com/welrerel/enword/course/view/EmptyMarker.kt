/*
 * Interface with no members, usable only as a type marker.
 */
package com.welrerel.enword.course.view

interface EmptyMarker
