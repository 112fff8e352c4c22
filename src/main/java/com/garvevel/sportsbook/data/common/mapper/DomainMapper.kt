/*
 * Memberless generic interface: R is covariant (out), D contravariant (in).
 */
package com.garvevel.sportsbook.data.common.mapper

interface DomainMapper<out R, in D>
