/*
 * Shows one hole at a time for club tracking: the hole number, the par and handicap labels, and a
 * fairway view drawn over a decrypted aerial image together with that hole's shots. The
 * activity-scoped ClubTrackingViewModel holds the current hole and the club list, so that state is
 * shared with other fragments of the same activity. onViewCreated registers the observers, and a
 * clubList emission rebuilds gameClubList and then renders the hole. The previous and next buttons
 * change the hole in the view model and then redraw. Each redraw sets the green placemark, reads
 * the green location and map data, and requests the hole's shots, which come back through the
 * holeShotsListForFairway observer.
 */
package com.galtavel.usga.ui.player.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.core.Result
import com.galtavel.usga.databinding.FragmentClubTrackingBinding
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.helper.util.CryptoUtil
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.player.viewmodel.ClubTrackingViewModel
import java.io.ByteArrayInputStream
import java.io.File

/**
 * The fragment is its own click listener, so onClick tells the two hole buttons apart by view id.
 */
class ClubTrackingFragment :
    BaseFragmentWithBinding<FragmentClubTrackingBinding>(R.layout.fragment_club_tracking), View.OnClickListener {

    // View Model
    private val viewModel: ClubTrackingViewModel by activityViewModels()

    /**
     No return
    Display hole number, par and handicap values.
     **/
    private fun displayHoleAndParInfo() {
        binding.txtHole.text = viewModel.currentHole.toString()
        with(viewModel) {
            val parVal = getCurrentParValue(requireContext())
            val handicapVal = getCurrentHandicapValue(requireContext())
            // An empty value hides the label with GONE, so it takes no layout space. A non-empty
            // value sets VISIBLE again, because an earlier hole may have hidden the label.
            if (parVal.isNotEmpty()) {
                binding.txtPar.visibility = View.VISIBLE
                binding.txtPar.text = parVal
            } else binding.txtPar.visibility = View.GONE

            if (handicapVal.isNotEmpty()) {
                binding.txtHandicap.visibility = View.VISIBLE
                binding.txtHandicap.text = handicapVal
            } else binding.txtHandicap.visibility = View.GONE
        }
    }

    /**
    eKey -> Course ekey
    eiv -> Course eiv
    Return hole image
    Decrypt the current hole's aerial image and decode it as a bitmap.
     **/
    private fun getCurrentHoleAerialImage(context: Context, eKey: String, eiv: String): Bitmap? {
        // Passes an embedded string to CryptoUtil.loadGlxKey. Its result becomes the PKCS#8
        // private key that unwraps the course's eKey and eiv.
        val cert = CryptoUtil.loadGlxKey("fd794a76d93e491a75b42ab0385cdabaf6aafae6b63e72c803bd84c0d67f2101a4d7eccbff87314590a46b625dd10b46f1093b69554972cbca6028387d58181fcb5394153ee843861301aa7301086963\n6348dfbbe039bf1ee8dc912cdc23b238bdc10ca1ce85709f688a9a23f85566ca\n36d4eade1a5dcec3c267dc288ec46c84f7514de115fee1bab49ba2b1f45c0b41a9295c6998c6f9ba3b734fc90ee0551eab7c912d7517e59d8883589ff3bf75b4a4f4e198463aeb9c7a13ba66d6ffcb71\n6d696965757769626164616e62676b71686b6967397730626171656661617363626b7577676773686167656\n164eb844be4795d665d6a00a8bef835a09a98dcc49bf389b6c57c375156183fe\n6daffcc970e1bfc397e46c28b7eed386a10514b83cd1c2ee76f2caf6fefa7dcc\n1616f6962616635337775626b6d64687476666f623875316870716562666e6e66a63736e6f6d6a69637365686\n2e76f65ff937908459c0c560b931197b191879af4e6e17e90e4898ba50550bc08f44ab924156826c9dec41b0301e4926c47d1675b43c7584d057bce4851394d40cc26ffe023ab57d23bf230104bf3657\nc53113719d063bf97a1040a560f0d0f27ab6d64e55c9b50871f172c77057846add177c8e98285b554c07368783896e3f9413d8356cb60eeeafda6f170c208730368a6e37adcec5ff6640dd996f0b326d\ne38597384ec049a9e4ffc76710b9dd7b259b6bbc1bebe0f02961931445d3271b248b71e5f1d12746b71c8738134de08718f426689ca7ffae322dbf4de8d859000beab7372ef99c811bcd8c698673dc42\n17769716d6267726f75712b76682f7967787575646a61757273383568387034757474366c796f6a6e2b73666e\n1cb299d1d9b2314ad01c63058482704a648795d3b50ac47d91c9ed5bc609c90c1f31bb9b3c4b36f14449ba97739c2f9a806d86c11804ef4fffc01a6e12b20c1cd11564c81a84b306350370b1b64ee528\n3635218576f38dedf9a8eb94cc72e8dd773f949f14319c2449879c74a56604371f596947668951e90e2bcaf84bc039dcbf0a8c91bb5d069a6926f573768151177e9e082ef4680350d2a7050c6c664e1c\n756765796f3772684306a6b6c6673797477716677716e39797279706d316e63756f706363696b356a3874386d\nbf74aaca75c31d3b3e57eb5587822ee65a7179b050706b14b14830354d27ca4f7e2385f10eb3d0922fc8edfa3a832cc030f35fe9bed9c3e1c9c56e20dc4504bb05d16f16000ddcb496dd7c9784510d15\nae8e24d59d4064bf221cb2ce7dc919bf3105550c03e03badf86eb2ec163e694332b0d44621b86b252a18e8fce246f73627c5d39e88ee7a1cc6241d5653760a491f7602d6ad90d9397d1da94a193c5405\n3165703874683869627670717973717a6931726970622f6530656e6770342f316b6c726f742b36676773306a6\n1fbd6221770385380b9cdef5d74b17403192fb205fed82f40a5c3de23bcbe51c57e4f60684623513d65463c69c87778e66436e88a02b4b6c5f6aa2d695523691abbe605bb7ee9dbe38d180dac4abd846\n6c73796472306e6c346f6268686e6d73657763716379766a6f7a377a6f6c69752f6464306b7369746c6f646736\ndfe34961e5569464462477f7aac50ca4d92d98052fd5c6d3141f80dd8e99b7b8e8a36ef67cad2deafc1db1c87160da3145416307e55a66c7cc0000ba240cfe1b88d27572763b5da3a1f383a1566907b1\n314a403f1977c164e8cd8611821fcbb6f89f23dca0b0abed4136166c28c3c2dbb825eb6ff1c4afa528c04e9f21134e8ee5c49aa07356955cf4b8fa19626ca129e884a04d2d1e5c0a723c0263452a7bba\n9d18a58206c852d232e4fa2bc78606934bca2746d68e3ae59d6fb241e46fec3dc771232e5f53974efa5d6e6c0160e82dd0a66ebd09840292dbd6011f692fe7a1ae13504de61c873856799089d150b47d\n6962376e7a7a716b75726270637461796a66667661633568676d6e77743078773833746568616f6762616c76\ne62a74f106cbf20235d41842b66662a90159859e25f82caf88cfd993b91df2f7daa2cd1b2fb5af6d1569190694231e62f0376fb683673be483ed639a67bd17272c1af07d75880087282b5459f48ad487\ne391a67da0fce936cbf9ebbe02054676c3784a5e73cd9a74c9e450f5624f662278010f544a44586cc46906fff1e50ba90fe5706c13611d75e4ae2b6e8a97bb0f7c40ec21f598bba5c2093ee9b46e2085\nc2bed961f43dd439b574921bbbdf0447d996e0400e6a164c0d92490baa8ac2f08765ad15cf9a83282cdc5f622c30bb5243cd073967423f41b13afda4a5e66ebe671d11c424c3944f764b288a317dd6a4\n96c7834656f767474676c6a766f7565347461647139666667707164776c777a7170746f396b656370342b2ba6\n8133f6fb18f789a1ff1569f2cbfae68e25170fa95c26acf0a9e80af263200a553f395c048a23af7d420b8b1b0dfc43979c5ba3af11cc122b077ec18ed122923153f7db6a995def9ea0e033559e10bc1d\nf027d93287a471148f8dcbe3da86d2b07f5a7cd324b1d5aee5872cde81352955bd18a183806b7248ba16a5b1b67808d27c421d1cfda685d08ebfbfd220d0e99dcba8d475354f063f983cb70acef28cd5\n4ff5e0aa54b111b445fff2effdac1b0b6362a32e0c3644819dadd7322ddf306352d1fefb20d1f29227fcad6922b8ddd4e1923c4a27d24d240ae68db5c92d8fb165e508ad15e80c62f35ec2c86f731fa9\n39727a736231687a2f6971667a713279676d62707067356f6b32636777616c646f64626932316272663861647\nadb0e891677c9e60f19ee688d92f770e1e6360894037955c99bc592440991828561b4591ebaf24513288b6130c753c3f4189bdd775db1d0ab097fbb92a5d8ac7becc1401ff85c5b2fbb2058e182112b3\n5ea919dcaa7fe03e2ce376078cda589f0cd08bbade629d2f4682104f9c820c60603aea7e29dcbb709e169cbc5e1cc5e5bfb7be1bc078a8a83d56ff38a2cdab76395827b649db043f1a33967fc56f0857\nb366da79763770672f366e382b787277796264776c6f65393662676f687662346a703279666a73746d3637716\n511ace88c603c91ceaf6dcbc1a9543805f68a7b1a3a30ef8fc4ab7c1c7bf28f5c2d0073244c14a9c3dfa7de65e3a22f0e5e89e06a7c601c149a3d62b72da7a7a9b0aa7e652fc2e093704d57ab6710b33\na8ab9f1132d750aebcba43a1cd715f89aee6aef0998757ec7ff7f5d40c67e09d0cc94d52a9e2a1b4e7a67ac59c6d1cdbd271cd6c00947c5e09ed3adf1e7a0c5b466a3b82835b29d93d39cceaeb1ef9ad\n164eb844be4795d665d6a00a8bef835a09a98dcc49bf389b6c57c375156183fe\na7a336a746c7675716e6b70707771a76666469773870736874767461636b68646c73716e6e7572656b78786c\n68d1fabd9cfb0b6e1b2896ae8b53b6c1bfb6f7909bb39026cfc64ec2839b002afebe03eb52c5f41cfe9baef5bf2cc6ceb5cbd087da0f78a71cd9144cc55cd0fc6b98defb03ba71f391f6155038004eaa\n8cf0205dcba7ed53892778aee3e4c7bec75ea81af5b9f9dbb57017a1daccbd70c973156d20ff58e042fc42c3fd7167ede54e26a08af3b82d067864168213f183043fc6bbf21155e94dd48b413da31c9d\n")
        val privateKey = CryptoUtil.loadPkcs8PrivateKey(cert)
        // The secret and the IV both arrive encrypted (setFairwayView takes them from
        // Config.setting). Each one is unwrapped with the same private key before the image bytes
        // can be decrypted.
        val secret: ByteArray = CryptoUtil.decryptSecret(privateKey, eKey)
        val iV: ByteArray = CryptoUtil.decryptSecret(privateKey, eiv)
        // The path is filesDir/<courseGuid>/unZipped/<hole>.jpg; for example, hole 7 reads
        // filesDir/<guid>/unZipped/7.jpg. The hole number comes from the view model, so this must
        // run after any increment or decrement.
        val imgFile = File(context.filesDir.path + "/" + GameManager.courseGuid + "/unZipped/" + viewModel.currentHole + ".jpg")
        val byteArray: ByteArray? = CryptoUtil.decrypt(secret, iV, CryptoUtil.readFile(imgFile))
        // A null decrypt result returns null through the elvis operator.
        // BitmapFactory.decodeStream can also return null for bytes it cannot decode, and either
        // way setFairwayView then skips the redraw.
        val inStream = ByteArrayInputStream(byteArray ?: return null);
        return BitmapFactory.decodeStream(inStream, null, null)
    }


    /**
     Set Click listener to View
     */
    private fun initClickListeners() {
        binding.txtPrevHole.setOnClickListener(this)
        binding.txtNextHole.setOnClickListener(this)
    }

    /**
    Increase hole number,
    display hole and par information
    fill the fairway view
     **/
    private fun navigateToNextHole() {
        // The hole changes first, so the labels and the image path both read the new hole number.
        viewModel.incrementHole()
        displayHoleAndParInfo()
        setFairwayView()
    }

    /**
    Decrease hole number,
    display hole and par information
    fill the fairway view
     **/
    private fun navigateToPreviousHole() {
        // Follows the same order as navigateToNextHole, so the view model's hole is updated before
        // anything reads it.
        viewModel.decrementHole()
        displayHoleAndParInfo()
        setFairwayView()
    }

    /**
    Setup fairway map data like : fairway image, green location,holes layout
     **/
    private fun setFairwayView() {
        // Called first in each redraw, before the green location and the fairway map data are
        // read.
        viewModel.setCurrentGreenPlacemark()
        val currentGreenLocation = viewModel.getGreenLocation()
        val currentFairwayMapData = viewModel.getCurrentFairwayMapData()
        // Everything in this block runs only when the aerial image decodes. On a null bitmap, the
        // previous drawing stays on screen and no shot request is made.
        getCurrentHoleAerialImage(requireContext(), Config.setting.courseEKey, Config.setting.courseEIv)?.let {
            // The view is disposed before new data is set. If the map data is null, the view is
            // still disposed and invalidated but gets no new image.
            binding.clbTrackFairway.dispose()
            currentFairwayMapData?.let { mapData ->
                binding.clbTrackFairway.setFairwayImage(
                    it,
                    currentGreenLocation,
                    mapData, viewModel)
            }
            binding.clbTrackFairway.invalidate()
            // The shots requested here are delivered to the holeShotsListForFairway observer
            // registered in setObservers.
            viewModel.getHoleShotsListClubTracking()
        }
    }

    /**
    No return
    Setup live data observers
     **/
    private fun setObservers() {
        // A null or empty list leaves the shots the view already holds in place. The view is still
        // invalidated, so it redraws whatever it has.
        viewModel.holeShotsListForFairway.observe(viewLifecycleOwner, Observer { holeShotsList ->
            if(!holeShotsList.isNullOrEmpty()) {
                binding.clbTrackFairway.setClubShotsList(holeShotsList)
            }
            binding.clbTrackFairway.invalidate()
        })

        // distinctUntilChanged drops emissions equal to the previous one, so an unchanged club
        // list neither rebuilds gameClubList nor redraws the hole. Any non-Success Result counts
        // as an empty list, which leaves only the clubs from addCustomClubs.
        viewModel.clubList.distinctUntilChanged().observe(viewLifecycleOwner, Observer { result ->
            val data = if (result is Result.Success) result.data else emptyList()
            // Clearing first stops clubs from piling up across emissions. The result's clubs go in
            // first, followed by the custom clubs.
            viewModel.gameClubList.clear()
            viewModel.gameClubList.addAll(data)
            viewModel.gameClubList.addAll(viewModel.addCustomClubs())
            // Both calls use requireContext, which throws when the fragment has no context, so
            // rendering is skipped unless the fragment is added.
            if (isAdded) {
                setFairwayView()
                displayHoleAndParInfo()
            }
        })
    }


    /**
     No return
    Set Fragment title on the toolbar
     **/
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The toolbar title is set once the host activity has been created.
        setToolbarTitle(R.string.club_tracking_title)
    }

    /**
     * OnClick listener method
     * Setup methods on click of views
     */
    override fun onClick(v: View?) {
        // A null view makes v?.id null, so no branch runs. Ids other than the two hole buttons are
        // ignored.
        when (v?.id) {
            R.id.txtNextHole -> {
                navigateToNextHole()
            }
            R.id.txtPrevHole -> {
                navigateToPreviousHole()
            }
        }
    }

    /**
     * Setup options menu
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // hide action items
        menu.findItem(R.id.actionPlaySettings).isVisible = false
        menu.findItem(R.id.actionSend).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before clicks are wired. If the activity-scoped clubList
        // already holds a value, LiveData delivers it as soon as the view lifecycle starts, and
        // that first render happens with no click.
        setObservers()
        initClickListeners()

        // Applies the current color palette to the layout
        with(binding) {
            setColorPalette(ColorPalette)
        }
    }
}
