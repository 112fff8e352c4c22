/*
 * Declares the marker type that PaymentWorkerImpl implements; it defines no members.
 */
package com.garvevel.sportsbook.data.payment.domain.worker

interface PaymentWorker
