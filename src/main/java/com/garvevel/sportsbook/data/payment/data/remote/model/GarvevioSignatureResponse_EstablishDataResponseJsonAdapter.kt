/*
 * Converts between JSON objects and EstablishDataResponse values through Moshi. It reuses Moshi
 * adapters for the string, Customer and Metadata fields. fromJson reads fields in any order into
 * nullable locals and records, in a bit mask, which fields that have defaults were present. It
 * then calls the primary constructor when all of those fields were seen. Otherwise it calls the
 * reflective default-arguments constructor, which it caches after the first lookup. toJson writes
 * every property back in a fixed key order.
 */
package com.garvevel.sportsbook.data.payment.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarvevioSignatureResponse_EstablishDataResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<GarvevioSignatureResponse.EstablishDataResponse>() {
	@Volatile
	private var constructorRef: Constructor<GarvevioSignatureResponse.EstablishDataResponse>? = null

	/**
	 * The position of each key here is the index that selectName returns in fromJson, so the when
	 * branches depend on this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"accessId",
		"merchantId",
		"currency",
		"env",
		"paymentType",
		"merchantReference",
		"customer",
		"metadata",
		"authToken",
		"transactionId",
		"requestSignature"
	)

	/**
	 * Shared by every non-null string field; a null it returns is turned into an unexpectedNull
	 * error by the caller.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"accessId",
	)

	/**
	 * Used for env, authToken, transactionId and requestSignature, whose null results are kept
	 * unchanged.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"env",
	)

	private val nullableCustomerAdapter: JsonAdapter<GarvevioSignatureResponse.Customer?> = moshi.adapter(
		GarvevioSignatureResponse.Customer::class.java,
		emptySet(),
		"customer",
	)

	private val metadataAdapter: JsonAdapter<GarvevioSignatureResponse.Metadata> = moshi.adapter(
		GarvevioSignatureResponse.Metadata::class.java,
		emptySet(),
		"metadata",
	)

	override fun fromJson(reader: JsonReader): GarvevioSignatureResponse.EstablishDataResponse {
		// A local that is still null after the loop means the key was absent, or that it held null
		// for a nullable field.
		var accessId: String? = null
		var merchantId: String? = null
		var currency: String? = null
		var env: String? = null
		var paymentType: String? = null
		var merchantReference: String? = null
		var customer: GarvevioSignatureResponse.Customer? = null
		var metadata: GarvevioSignatureResponse.Metadata? = null
		var authToken: String? = null
		var transactionId: String? = null
		var requestSignature: String? = null
		// A cleared bit marks a property with a default value that was present in the JSON
		var mask0 = -1
		
		reader.beginObject()
		while (reader.hasNext()) {
			// Returns the matched index in options, or -1 for a key not listed there.
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null fails here with unexpectedNull, while a missing key is
					// reported later by missingProperty.
					accessId = stringAdapter.fromJson(
						/* reader = */ reader,
					) ?: throw Util.unexpectedNull(
						/* propertyName = */ "accessId",
						/* jsonName = */ "accessId",
						/* reader = */ reader,
					)
				}
				
				1 -> {
					merchantId = stringAdapter.fromJson(
						/* reader = */ reader,
					) ?: throw Util.unexpectedNull(
						/* propertyName = */ "merchantId",
						/* jsonName = */ "merchantId",
						/* reader = */ reader,
					)
				}
				
				2 -> {
					currency = stringAdapter.fromJson(
						/* reader = */ reader,
					) ?: throw Util.unexpectedNull(
						/* propertyName = */ "currency",
						/* jsonName = */ "currency",
						/* reader = */ reader,
					)
				}
				
				3 -> {
					// env has no mask bit, so an absent key and an explicit null both give null.
					env = nullableStringAdapter.fromJson(
						/* reader = */ reader,
					) // Nullable parsing
				}
				
				4 -> {
					paymentType = stringAdapter.fromJson(
						/* reader = */ reader,
					) ?: throw Util.unexpectedNull(
						/* propertyName = */ "paymentType",
						/* jsonName = */ "paymentType",
						/* reader = */ reader,
					)
				}
				
				5 -> {
					merchantReference = stringAdapter.fromJson(
						/* reader = */ reader,
					) ?: throw Util.unexpectedNull(
						/* propertyName = */ "merchantReference",
						/* jsonName = */ "merchantReference",
						/* reader = */ reader,
					)
				}
				
				6 -> {
					customer = nullableCustomerAdapter.fromJson(
						/* reader = */ reader,
					) // Nullable parsing
					// Bit 6 is cleared even when the value is null, so an explicit null is kept
					// instead of the constructor default.
					mask0 = mask0 and 0x40.inv()
				}
				
				7 -> {
					metadata = metadataAdapter.fromJson(
						/* reader = */ reader,
					) ?: throw Util.unexpectedNull(
						/* propertyName = */ "metadata",
						/* jsonName = */ "metadata",
						/* reader = */ reader,
					)
				}
				
				8 -> {
					authToken = nullableStringAdapter.fromJson(
						/* reader = */ reader,
					) // Nullable parsing
					mask0 = mask0 and 0x100.inv()
				}
				
				9 -> {
					transactionId = nullableStringAdapter.fromJson(
						/* reader = */ reader,
					) // Nullable parsing
					mask0 = mask0 and 0x200.inv()
				}
				
				10 -> {
					requestSignature = nullableStringAdapter.fromJson(
						/* reader = */ reader,
					) // Nullable parsing
					mask0 = mask0 and 0x400.inv()
				}
				
				// Skip unknown fields
				-1 -> {
					// The unknown key and its whole value, including any nested object or array,
					// are consumed so the loop stays aligned.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// The defaulted fields use bits 0x40, 0x100, 0x200 and 0x400, which sum to 1856, and -1
		// with those bits cleared is -1857; any absent defaulted field leaves its bit set and
		// skips this branch.
		if (mask0 == -1857) {
			// Every property with a default value was present, so the primary constructor is used
			return GarvevioSignatureResponse.EstablishDataResponse(
				accessId = accessId ?: throw Util.missingProperty("accessId", "accessId", reader),
				merchantId = merchantId ?: throw Util.missingProperty(
					"merchantId",
					"merchantId",
					reader,
				),
				currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
				env = env, // Nullable
				paymentType = paymentType ?: throw Util.missingProperty(
					"paymentType",
					"paymentType",
					reader,
				),
				merchantReference = merchantReference
					?: throw Util.missingProperty("merchantReference", "merchantReference", reader),
				customer = customer, // Nullable
				metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
				authToken = authToken, // Nullable
				transactionId = transactionId, // Nullable
				requestSignature = requestSignature, // Nullable
			)
		}

		// Otherwise the synthetic constructor fills in the defaults of the absent properties
		val localConstructor: Constructor<GarvevioSignatureResponse.EstablishDataResponse> =
			this.constructorRef ?: GarvevioSignatureResponse.EstablishDataResponse::class.java.getDeclaredConstructor(
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				GarvevioSignatureResponse.Customer::class.java,
				GarvevioSignatureResponse.Metadata::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER,
			).also { this.constructorRef = it }

		// The mask follows the eleven values and tells the constructor which parameters take their
		// defaults, and null fills the marker slot. For example, if only authToken is absent,
		// mask0 is -1601, bit 0x100 stays set, and authToken gets its default.
		return localConstructor.newInstance(
			accessId ?: throw Util.missingProperty("accessId", "accessId", reader),
			merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
			currency ?: throw Util.missingProperty("currency", "currency", reader),
			env,
			paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
			merchantReference ?: throw Util.missingProperty("merchantReference", "merchantReference", reader),
			customer,
			metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
			authToken,
			transactionId,
			requestSignature,
			mask0,
			null,
		)
	}

	/**
	 * A null value is rejected, so callers that need null output must use nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value_: GarvevioSignatureResponse.EstablishDataResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		
		// All eleven keys are always written in the same order as options, including those whose
		// values are null.
		writer.beginObject()
		writer.name("accessId")
		stringAdapter.toJson(/* writer = */ writer, /* value = */ value_.accessId)

		writer.name("merchantId")
		stringAdapter.toJson(/* writer = */ writer, /* value = */ value_.merchantId)

		writer.name("currency")
		stringAdapter.toJson(/* writer = */ writer, /* value = */ value_.currency)

		writer.name("env")
		nullableStringAdapter.toJson(/* writer = */ writer, /* value = */ value_.env)

		writer.name("paymentType")
		stringAdapter.toJson(/* writer = */ writer, /* value = */ value_.paymentType)

		writer.name("merchantReference")
		stringAdapter.toJson(/* writer = */ writer, /* value = */ value_.merchantReference)

		writer.name("customer")
		nullableCustomerAdapter.toJson(/* writer = */ writer, /* value = */ value_.customer)

		writer.name("metadata")
		metadataAdapter.toJson(/* writer = */ writer, /* value = */ value_.metadata)

		writer.name("authToken")
		nullableStringAdapter.toJson(/* writer = */ writer, /* value = */ value_.authToken)

		writer.name("transactionId")
		nullableStringAdapter.toJson(/* writer = */ writer, /* value = */ value_.transactionId)

		writer.name("requestSignature")
		nullableStringAdapter.toJson(/* writer = */ writer, /* value = */ value_.requestSignature)
		
		writer.endObject()
	}

	override fun toString(): String =
		"GeneratedJsonAdapter(GarvevioSignatureResponse.EstablishDataResponse)"
}
