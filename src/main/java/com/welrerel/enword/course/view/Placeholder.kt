/*
 * Interface with no members, so implementing it adds no behaviour.
 */
package com.welrerel.enword.course.view

interface Placeholder
